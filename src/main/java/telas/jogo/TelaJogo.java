/*
 * Canvas at the root of the drawing tree, placed at (0,0) with the canvas size. Each paint is one
 * frame: it draws the play area or the pause text, then the score, then asks for another repaint
 * and sleeps INTERVALO_JOGO, so the game runs by chaining repaints. Key presses and releases set
 * the player's direction flags, and FIRE toggles pause.
 */
package telas.jogo;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import telas.IDesenho;

import util.ProporcoesUtil;
import util.Util;

public final class TelaJogo extends Canvas implements IDesenho {
    
    final DesenhoPlacar placar;
    final DesenhoTela tela;
    private boolean pause = false;
    
    public TelaJogo() throws Exception {
	super();
	// The score is built first; both children read this canvas's size in their constructors.
	this.placar = new DesenhoPlacar(this);
	this.tela = new DesenhoTela(this);
    }
    
    public final void paint(Graphics g) {
	if (!this.isPause()) {
	    this.tela.draw(g);
	} else {
	    this.tela.drawPause(g);
	}
	this.placar.draw(g);
	// Requesting the next repaint from inside paint keeps frames coming without a separate thread.
	this.repaint();
	Util.sleep(ProporcoesUtil.INTERVALO_JOGO);
    }
    
    protected final void keyPressed(int keyCode) {
	this.key(keyCode, true);
    }
    
    protected final void keyReleased(int keyCode) {
	this.key(keyCode, false);
    }
    
    private final void key(int keyCode, boolean novoValor) {
	int acao = super.getGameAction(keyCode);
	if (this.up(acao)) {
	    this.tela.jogador.up = novoValor;
	} else if (this.down(acao)) {
	    this.tela.jogador.down = novoValor;
	} else if (this.left(acao)) {
	    this.tela.jogador.left = novoValor;
	} else if (this.right(acao)) {
	    this.tela.jogador.right = novoValor;
	} else if (this.fire(acao) && novoValor && !this.tela.isFimDeJogo()) {
	    this.pause();
	}
    }
    
    private final boolean up(int acao) {
	return acao == Canvas.UP;
    }
    
    private final boolean down(int acao) {
	return acao == Canvas.DOWN;
    }
    
    private final boolean left(int acao) {
	return acao == Canvas.LEFT;
    }
    
    private final boolean right(int acao) {
	return acao == Canvas.RIGHT;
    }
    
    private final boolean fire(int acao) {
	return acao == Canvas.FIRE;
    }
    
    public final int getL() {
	return super.getWidth();
    }
    
    public final int getA() {
	return super.getHeight();
    }
    
    public final int getX() {
	return 0;
    }
    
    public final int getY() {
	return 0;
    }
    
    public final void addX(int quantidade) {
	//a tela nao se move
    }
    
    public final void addY(int quantidade) {
	//a tela nao se move
    }

    public final void ponto(int pontos, DesenhoBola bola) {
	this.placar.pontos += pontos;
	// Every fifth point adds a ball: when the score goes from 4 to 5, the scoring ball is copied.
	if (this.placar.pontos % 5 == 0) {
	    tela.addBola(bola);
	}
    }
    
    public final boolean isPause() {
        return pause;
    }
    
    public final void setPause(boolean pause) {
        this.pause = pause;
    }
    
    public final void pause() {
	this.setPause(!this.isPause());
	// tela.pause is kept equal to the pause flag.
	this.tela.pause = this.isPause();
    }

}
