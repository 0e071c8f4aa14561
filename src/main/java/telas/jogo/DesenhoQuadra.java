/*
 * Court walls: a drawing that covers its whole parent and owns three child rectangles, a top line,
 * a right-side line and a bottom line. Each is inset by DISTANCIA_BASE and is ESPESSURA_BASE
 * thick, and the left side stays open for the player. The ball's collision tests read these lines'
 * raw coordinates.
 */
package telas.jogo;

import javax.microedition.lcdui.Graphics;

import telas.Desenho;
import telas.IDesenho;

import util.ColorUtil;
import util.ProporcoesUtil;

public final class DesenhoQuadra extends Desenho {
    
    final Desenho linha1;
    final Desenho linha2;
    final Desenho linha3;
    
    public DesenhoQuadra(IDesenho telaPai) {
	super(telaPai);
	// This must run before the lines are placed, since their sizes come from this drawing's l and
	// a.
	this.posiciona();
	this.linha1 = new Desenho(this);
	this.linha2 = new Desenho(this);
	this.linha3 = new Desenho(this);
	this.posicionaElementosInternos();
    }
    
    private final void posiciona() {
	this.l = this.parent.getL();
	this.a = this.parent.getA();
	this.x = 0;
	this.y = 0;
    }
    
    private final void posicionaElementosInternos() {
	// Example: l 160, a 120, DISTANCIA_BASE 10 and ESPESSURA_BASE 2 give a top line at (10,10) of
	// 140 by 2, a side line at (148,10) of 2 by 100, and a bottom line at (10,108) of 140 by 2.
	this.linha1.l = this.l - (ProporcoesUtil.DISTANCIA_BASE * 2);
	this.linha1.a = ProporcoesUtil.ESPESSURA_BASE;
	this.linha1.x = this.x + ProporcoesUtil.DISTANCIA_BASE;
	this.linha1.y = this.y + ProporcoesUtil.DISTANCIA_BASE;
	this.linha2.l = ProporcoesUtil.ESPESSURA_BASE;
	this.linha2.a = this.a - (ProporcoesUtil.DISTANCIA_BASE * 2);
	this.linha2.x = this.l - ProporcoesUtil.DISTANCIA_BASE - linha2.l;
	this.linha2.y = this.y + ProporcoesUtil.DISTANCIA_BASE;
	this.linha3.l = this.l - (ProporcoesUtil.DISTANCIA_BASE * 2);
	this.linha3.a = ProporcoesUtil.ESPESSURA_BASE;
	this.linha3.x = this.x + ProporcoesUtil.DISTANCIA_BASE;
	this.linha3.y = this.y + this.a - ProporcoesUtil.DISTANCIA_BASE - linha3.a;
    }

    public void draw(Graphics g) {
	g.setColor(ColorUtil.COR_QUADRA);
	g.fillRect(this.linha1.getX(), this.linha1.getY(), this.linha1.l, this.linha1.a);
	g.fillRect(this.linha2.getX(), this.linha2.getY(), this.linha2.l, this.linha2.a);
	g.fillRect(this.linha3.getX(), this.linha3.getY(), this.linha3.l, this.linha3.a);
    }

}
