/*
 * The paddle the player moves: an upright bar at DISTANCIA_BASE from the left, centred vertically.
 * TelaJogo sets the four direction flags from keys, and DesenhoTela.draw moves the bar one pixel
 * per frame according to them.
 */
package telas.jogo;

import javax.microedition.lcdui.Graphics;

import telas.Desenho;
import telas.IDesenho;

import util.ColorUtil;
import util.ProporcoesUtil;

public final class DesenhoJogador extends Desenho {
    
    public boolean up = false;
    public boolean down = false;
    public boolean left = false;
    public boolean right = false;
    
    public DesenhoJogador(IDesenho telaPai) {
	super(telaPai);
	this.posiciona();
    }
    
    private final void posiciona() {
	this.l = ProporcoesUtil.ESPESSURA_BASE;
	// Example: with DISTANCIA_BASE 10 and ESPESSURA_BASE 2 the bar is 24 tall, and in a 100-high
	// parent y becomes 38.
	this.a = ProporcoesUtil.DISTANCIA_BASE * 2 + ProporcoesUtil.ESPESSURA_BASE * 2;
	this.x = ProporcoesUtil.DISTANCIA_BASE;
	this.y = (this.parent.getA() - this.a) / 2;
    }

    public void draw(Graphics g) {
	g.setColor(ColorUtil.COR_JOGADOR);
	g.fillRect(this.getX(), this.getY(), this.l, this.a);
    }
    
}
