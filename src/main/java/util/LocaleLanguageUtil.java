/*
 * Chooses the interface language, "pt" or "en", from the device locale with "en" as fallback, and
 * looks up messages by language and Portuguese key. The table starts null, so setLocaleLanguage()
 * must run before getLocalizedMessage.
 */
package util;

import java.util.Hashtable;

public abstract class LocaleLanguageUtil
{
	private static String localeLanguage;
	private static Hashtable messages = null;
	
	public static final void setLocaleLanguage()
	{
		localeLanguage = "en";
		String ll = System.getProperty("microedition.locale");

		if (ll != null)
		{
			// A locale like "pt-BR" has its dash at index 2, so it is cut to "pt".
			if (ll.indexOf("-") == 2)
				ll = ll.substring(0, 2);

			if (isLocaleLanguageValido(ll))
				localeLanguage = ll;
		}
		
		// The table is built only once; later calls just redo the language choice.
		if (messages == null)
		{
			messages = new Hashtable();
			
			messages.put("pt Sair", "Sair");
			messages.put("pt Recomecar", "Recome\u00e7ar");
			messages.put("pt Fim do Jogo", "Fim do Jogo");
			messages.put("pt Pause", "Pause");
			
			messages.put("en Sair", "Exit");
			messages.put("en Recomecar", "Restart");
			messages.put("en Fim do Jogo", "Game Over");
			messages.put("en Pause", "Pause");
		}
	}
	
	private static final boolean isLocaleLanguageValido(final String idioma)
	{
		return idioma != null && (idioma.equals("pt") || idioma.equals("en"));
	}
	
	public static final String getLocaleLanguage()
	{
		return localeLanguage;
	}
	
	public static final void setLocaleLanguage(final String ll)
	{
		localeLanguage = ll;
	}
	
	public static final String getLocalizedMessage(final String text)
	{
		// With "en" and "Sair" the key "en Sair" gives "Exit"; a missing key yields the string
		// "null".
		return messages.get(getLocaleLanguage() + " " + text) + "";
	}
	
	public static final int getLocaleLanguageAsInt()
	{
		// Any other language maps to 1, and getLocaleLanguage(int) maps anything but 2 to "pt".
		return (getLocaleLanguage().equals("en") ? 2 : 1);
	}
	
	public static final String getLocaleLanguage(final int value)
	{
		return (value == 2 ? "en" : "pt");
	}
}
