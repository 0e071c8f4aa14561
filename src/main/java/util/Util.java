package util;

import java.util.Random;

import javax.microedition.lcdui.Font;

public abstract class Util
{
	private static final Font font = Font.getDefaultFont();
	private static final Random random = new Random();
	
	public static final void sleep(final int timeout)
	{
		try
		{
			// An interrupt ends the sleep early without notice.
			Thread.sleep(timeout);
		}
		catch (InterruptedException e)
		{
			//no handling
		}
	}
	
	public static final int nextInt(final int menor, final int maior)
	{
		// The char cast yields 0..65535, so for positive maior the result is menor..menor+maior-1.
		return menor + ( (char) random.nextInt() % maior);
		
	}
	
	public static final int stringWidth(final int value)
	{
		return font.stringWidth(value + "");
	}
}
