/*
 * Reads the screen size once from an empty Canvas and derives layout sizes from the width. Call
 * setProporcoes before reading the fields, which until then hold -1 or 0.
 */
package util;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public abstract class ProporcoesUtil 
{
	public static final int INTERVALO_JOGO = 1;
	
	public static int L_TELA;
	public static int A_TELA;
	
	/**
	 * Valor: DISTANCIA_BASE * 3 + ESPESSURA_BASE * 2
	 */
	public static int LIMITADOR_JOGADOR;
	
	/**
	 * Valor: L_TELA / 2
	 */
	public static int L;
	
	/**
	 * Valor: L * 0.65
	 */
	public static int A;

	public static int PLACAR_L;
	
	public static int PLACAR_A = 20;
	
	/**
	 * Valor: L_TELA / 29.33
	 */
	public static int DISTANCIA_BASE = -1;
	
	/**
	 * Valor: L_TELA / 88
	 */
	public static int ESPESSURA_BASE = -1;
	
	public static void setProporcoes()
	{
		TelaAux tela = new TelaAux();
		L_TELA = tela.getWidth();
		A_TELA = tela.getHeight();
		
		L = (int)(L_TELA / 2.0);
		A = (int)(L * 0.65);
		
		// For a width of 240: L is 120, A is 78, DISTANCIA_BASE is 8, ESPESSURA_BASE is 2, and
		// LIMITADOR_JOGADOR is 28.
		DISTANCIA_BASE = (int)(L_TELA / 29.33);
		ESPESSURA_BASE = (int)(L_TELA / 88.0);
		
		LIMITADOR_JOGADOR = DISTANCIA_BASE * 3 + ESPESSURA_BASE * 2;
	}
	
	/**
	 * Created only to read the display size, so its paint draws nothing.
	 */
	private static class TelaAux extends Canvas
	{
		protected void paint(Graphics graphics) {}
	}
}
