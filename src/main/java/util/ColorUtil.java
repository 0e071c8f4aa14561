/*
 * Holds the game's colors as hexadecimal color integers, with the public role constants mapped
 * onto a private palette.
 */
package util;

public abstract class ColorUtil 
{
	private static final int COR_AZUL = 0x69A2FF;
	private static final int COR_VERDE = 0x9A18;
	private static final int COR_VERMELHA = 0xFF828E;
	private static final int COR_MARROM = 0xDBAE5D;
	private static final int COR_CINZA = 0xE3DFE3;
	private static final int COR_PRETO = 0x000000;

	public static final int COR_BRANCO = 0xFFFFFF;
	/**
	 * Each role reuses a palette entry, so editing one palette value recolors every role that
	 * points at it.
	 */
	public static final int COR_BORDA = COR_VERMELHA;
	public static final int COR_FUNDO = COR_VERDE;
	public static final int COR_BOLA = COR_MARROM;
	public static final int COR_JOGADOR = COR_AZUL;
	public static final int COR_QUADRA = COR_CINZA;
	public static final int COR_TEXTOS = COR_PRETO;
}
