/*
 * Score display drawn on the canvas above the play area: a white band as wide as the canvas, with
 * the score text centred on it.
 */
package telas.jogo;

import javax.microedition.lcdui.Graphics;

import telas.Desenho;
import telas.IDesenho;

import util.ColorUtil;
import util.ProporcoesUtil;
import util.Util;

public final class DesenhoPlacar extends Desenho {
    
    public int pontos = 0;
    
    public DesenhoPlacar(IDesenho telaPai) {
	super(telaPai);
	this.posiciona();
    }
    
    private final void posiciona() {
	this.l = this.larguraTexto();
	this.a = ProporcoesUtil.PLACAR_A;
	this.x = this.centralizaX();
	// Example: a canvas height of 200, A of 160 and a band 10 tall give y = 30 / 2 - 1 = 14.
	this.y = (this.parent.getA() - ProporcoesUtil.A - this.a) / 2 - 1;
    }

    public void draw(Graphics g) {
	g.setColor(ColorUtil.COR_BRANCO);
	g.fillRect(this.parent.getX(), this.getY(), this.parent.getL(), this.a);
	// Width and x are recomputed each frame because the number of digits grows with the score.
	this.l = this.larguraTexto();
	this.x = this.centralizaX();
	g.setColor(ColorUtil.COR_TEXTOS);
	g.drawString(this.pontos + "", this.getX(), this.getY(), 0);
    }
    
    private final int larguraTexto() {
	return Util.stringWidth(this.pontos) - 1;
    }

    private final int centralizaX() {
	return  (ProporcoesUtil.L_TELA - this.l) / 2;
    }
    
}
