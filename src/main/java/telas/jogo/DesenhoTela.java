/*
 * One step of the game per draw: it clears the area, draws the court, then advances, bounces or
 * removes each ball. It then moves the player one pixel and shows the end text once no balls
 * remain. A ball that hits the player scores through TelaJogo.ponto, which can add a ball to the
 * same Vector during the loop. Because steps are ±1 pixel, the exact-equality edge checks are
 * reached.
 */
package telas.jogo;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import telas.Desenho;
import telas.IDesenho;

import util.ColorUtil;
import util.LocaleLanguageUtil;
import util.ProporcoesUtil;

public final class DesenhoTela extends Desenho {
    
    /**
     * Mirrors TelaJogo's pause flag and is set in TelaJogo.pause().
     */
    public boolean pause = false;
    final DesenhoQuadra quadra;
    final DesenhoJogador jogador;
    final Vector bolas;
    private DesenhoBola bolaAux;
    private boolean fimDeJogo = false;
    
    public DesenhoTela(IDesenho telaPai) {
	super(telaPai);
	this.posiciona();
	this.quadra = new DesenhoQuadra(this);
	this.jogador = new DesenhoJogador(this);
	this.bolas = this.newBolas();
    }
    
    private final Vector newBolas() {
	Vector vetor = new Vector();
	vetor.addElement(new DesenhoBola(this));
	return vetor;
    }
    
    private final void posiciona() {
	this.l = ProporcoesUtil.L;
	this.a = ProporcoesUtil.A;
	this.x = (this.parent.getL() - this.l) / 2;
	// Shifts the area down by half of the score band height plus one, leaving room for
	// DesenhoPlacar above it.
	this.y = (this.parent.getA() - this.a + ProporcoesUtil.PLACAR_A + 1) / 2;
    }
    
    public void draw(Graphics g) {
	this.limpaFundo(g);
	this.quadra.draw(g);
	for (int i = 0; i < this.bolas.size(); i++) {
	    this.bolaAux = (DesenhoBola)this.bolas.elementAt(i);
	    // The counter is post-incremented. With direcao.x at 3 it reads 0, 1, 2, 3, so on every
	    // fourth frame the ball moves one pixel vertically and the counter restarts.
	    if (this.bolaAux.contador.x++ == this.bolaAux.direcao.x) {
		this.bolaAux.addY(this.bolaAux.passo.y);
		this.bolaAux.contador.x = 0;
	    }
	    if (this.bolaAux.contador.y++ == this.bolaAux.direcao.y) {
		this.bolaAux.addX(this.bolaAux.passo.x);
		this.bolaAux.contador.y = 0;
	    }
	    // Moving right, the ball bounces off the court or leaves past the right edge. Moving left,
	    // it bounces off the player, leaves at x 0, or may bounce vertically off the player's top
	    // or bottom.
	    if (this.bolaAux.passo.x > 0) {
		if (this.bolaAux.collidesWithDeEsquerdaParaDireita(this.quadra)) {
		    this.bolaAux.passo.x = -1;
		} else if (this.bolaAux.x + this.bolaAux.l == this.l + 1) {
		    // After removal the next ball has shifted into index i, so i is stepped back and the
		    // rest of the loop is skipped for the removed ball.
		    this.removeBola(this.bolaAux);
		    this.bolaAux = null;
		    i--;
		    continue;
		}
	    } else {
		if (this.bolaAux.collidesWithDeDireitaParaEsquerda(this.jogador)) {
		    this.bolaAux.passo.x = 1;
		    //marca a favor
		    ((TelaJogo) this.parent).ponto(1, this.bolaAux);
		} else if (this.bolaAux.x == 0) {
		    this.removeBola(this.bolaAux);
		    this.bolaAux = null;
		    i--;
		    continue;
		} else if (this.bolaAux.passo.y > 0) {
		    if (this.bolaAux.collidesWithDeCimaParaBaixo(this.jogador)) {
			this.bolaAux.passo.y = -1;
		    }
		} else if (this.bolaAux.collidesWithDeBaixoParaCima(this.jogador)) {
		    this.bolaAux.passo.y = 1;
		}
	    }
	    // Vertical handling: the ball bounces off the top or bottom line, or is removed once it
	    // leaves the area above or below.
	    if (this.bolaAux.passo.y > 0) {
		if (this.bolaAux.collidesWithDeCimaParaBaixo(this.quadra)) {
		    this.bolaAux.passo.y = -1;
		} else if (this.bolaAux.y + this.bolaAux.a == this.a + 1) {
		    this.removeBola(this.bolaAux);
		    this.bolaAux = null;
		    i--;
		    continue;
		}
	    } else if (this.bolaAux.collidesWithDeBaixoParaCima(this.quadra)) {
		this.bolaAux.passo.y = 1;
	    } else if (this.bolaAux.y == 0) {
		this.removeBola(this.bolaAux);
		this.bolaAux = null;
		i--;
		continue;
	    }
	    
	    this.bolaAux.draw(g);
	}
	// Only one direction applies per frame, in the order up, down, left, right. The right limit
	// keeps LIMITADOR_JOGADOR pixels before the area's right edge.
	if (this.jogador.up && this.jogador.y > 0) {
	    this.jogador.addY(-1);
	} else if (this.jogador.down && this.jogador.y + this.jogador.a < this.a) {
	    this.jogador.addY(1);
	} else if (this.jogador.left && this.jogador.x > 0) {
	    this.jogador.addX(-1);
	} else if (this.jogador.right && this.jogador.x + this.jogador.l + ProporcoesUtil.LIMITADOR_JOGADOR < this.l) {
	    this.jogador.addX(1);
	}
	this.jogador.draw(g);
	if (this.bolas.size() == 0) {
	    this.fimDoJogo(g);
	}
    }
    
    private final void fimDoJogo(Graphics g) {
	// Setting this flag stops FIRE from pausing in TelaJogo.key.
	this.setFimDeJogo(true);
	g.setColor(ColorUtil.COR_TEXTOS);
	g.drawString(LocaleLanguageUtil.getLocalizedMessage("Fim do Jogo"), this.getX() + this.l / 2, this.getY() + this.a / 2, Graphics.HCENTER|Graphics.TOP);
    }
    
    
    private final void limpaFundo(Graphics g) {
	g.setColor(ColorUtil.COR_FUNDO);
	g.fillRect(this.getX(), this.getY(), this.l, this.a);
	g.setColor(ColorUtil.COR_BORDA);
	g.drawRect(this.getX() - 1, this.getY() - 1, this.l + 1, this.a + 1);
    }
    
    public final void addBola(DesenhoBola bola) {
	// The copy gets its own random pacing from the constructor. Its position and horizontal step
	// come from the scoring ball, and its vertical step is inverted, so the two balls split apart.
	DesenhoBola bolaAux = new DesenhoBola(this);
	bolaAux.passo.x = bola.passo.x;
	bolaAux.passo.y = -bola.passo.y;
	bolaAux.x = bola.x;
	bolaAux.y = bola.y;
	this.bolas.addElement(bolaAux);
    }
    
    public final void removeBola(IDesenho bolaRemover) {
	this.bolas.removeElement(bolaRemover);
	System.gc();
    }
    
    public final void drawPause(Graphics g) {
	g.setColor(ColorUtil.COR_TEXTOS);
	g.drawString(LocaleLanguageUtil.getLocalizedMessage("Pause"), this.getX() + this.l / 2, this.getY() + this.a / 2, Graphics.HCENTER|Graphics.TOP);
    }
    
    public final void setFimDeJogo(boolean fimDeJogo) {
        this.fimDeJogo = fimDeJogo;
    }
    
    public final boolean isFimDeJogo() {
        return fimDeJogo;
    }
    
}
