/*
 * Sets microedition.locale, reloads the language and checks that four keys resolve to Portuguese
 * for "pt" with or without a region, and to English for any other value or none. The key
 * "Recomecar" has no cedilla, while its Portuguese text has one.
 */
package util;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public final class LocaleLanguageUtilTest {
    
    private static final String[] PORTUGUES = {"Sair", "Recome\u00e7ar", "Fim do Jogo", "Pause"};
    private static final String[] INGLES = {"Exit", "Restart", "Game Over", "Pause"};
    
    private final void confere(String locale, String[] textos) {
	if (locale == null) {
	    System.clearProperty("microedition.locale");
	} else {
	    System.setProperty("microedition.locale", locale);
	}
	// The property is set before this call, since the test relies on the language being chosen at
	// this point.
	LocaleLanguageUtil.setLocaleLanguage();
	String[] chaves = {"Sair", "Recomecar", "Fim do Jogo", "Pause"};
	for (int i = 0; i < chaves.length; i++) {
	    // The locale is the assertion message, so a failure shows "null" for the unset case.
	    assertEquals(locale, textos[i], LocaleLanguageUtil.getLocalizedMessage(chaves[i]));
	}
    }
    
    @After
    public final void limpa() {
	// Clearing the property keeps one test's locale from leaking into the next.
	System.clearProperty("microedition.locale");
    }
    
    @Test
    public final void portuguesComOuSemRegiao() {
	this.confere("pt-BR", PORTUGUES);
	this.confere("pt", PORTUGUES);
    }
    
    @Test
    public final void inglesParaQualquerOutroOuNenhum() {
	this.confere("fr-FR", INGLES);
	this.confere(null, INGLES);
    }
    
}
