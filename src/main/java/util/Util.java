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
	
	public static final int nextInt(final int menor, final int quantidade)
	{
		// The char cast yields 0..65535, so for positive quantidade the result is
		// menor..menor+quantidade-1.
		return menor + ( (char) random.nextInt() % quantidade);
		
	}
	
	public static final int stringWidth(final int value)
	{
		return font.stringWidth(value + "");
	}
}
