/*
 * A ball square that moves one pixel at a time. contador counts frames, direcao sets how many
 * frames pass between steps, and passo holds the ±1 step on each axis. DesenhoTela.draw advances
 * the counters, moves the ball, and calls the collision tests here to flip passo.
 */
package telas.jogo;

import javax.microedition.lcdui.Graphics;

import telas.Desenho;
import telas.IDesenho;

import util.ColorUtil;
import util.ProporcoesUtil;
import util.Util;

public final class DesenhoBola extends Desenho {
    
    /**
     * contador.x and direcao.x pace the vertical step, while contador.y and direcao.y pace the
     * horizontal one, as used in DesenhoTela.draw.
     */
    public final XY contador = new XY(0, 0);
    public final XY direcao;
    public final XY passo;
    
    public DesenhoBola(IDesenho telaPai) {
	super(telaPai);
	this.direcao = this.newXY();
	// Every ball starts moving right, and up or down at random.
	this.passo = new XY(1, Util.nextInt(1, 2) == 1 ? 1 : -1);
	this.posiciona();
    }
    
    /**
     * Metodo usado para retornar um objeto XY
     * com atributos diferentes
     *  para X e Y
     */
    private final XY newXY() {
	//os valores não podem ser iguais
	int x = Util.nextInt(3, 5);
	int y = Util.nextInt(1, 2);
	// Redraws y until it differs from x, so the two axes advance at different rates.
	while (x == y) {
	    y = Util.nextInt(1, 2);
	}
	return new XY(x, y);
    }
    
    private final void posiciona() {
	this.l = ProporcoesUtil.ESPESSURA_BASE;
	this.a = ProporcoesUtil.ESPESSURA_BASE;
	this.x = 0;
	this.y = this.parent.getA() / 2;
    }
    
    public void draw(Graphics g) {
	g.setColor(ColorUtil.COR_BOLA);
	g.fillRect(this.getX(), this.getY(), this.l, this.a);
    }

    /**
     * The tests compare raw x and y with the court lines' raw fields. This works because the court
     * sits at (0,0) inside the same DesenhoTela that holds the ball. This one is true when the
     * ball's bottom edge lies within the top or bottom line's thickness and the ball is
     * horizontally inside that line.
     */
    public final boolean collidesWithDeCimaParaBaixo(DesenhoQuadra quadra) {
	return (
		this.x >= quadra.linha1.x &&
		this.x + this.l <= quadra.linha1.x + quadra.linha1.l &&
		this.y + this.a >= quadra.linha1.y &&
		this.y + this.a <= quadra.linha1.y + quadra.linha1.a
	) ||
	(
		this.x >= quadra.linha3.x &&
		this.x + this.l <= quadra.linha3.x + quadra.linha3.l &&
		this.y + this.a >= quadra.linha3.y &&
		this.y + this.a <= quadra.linha3.y + quadra.linha3.a
	);
    }
    
    /**
     * True when the ball's top is at or above the top line's lower edge within its width, or sits
     * exactly on the bottom line's lower edge.
     */
    public final boolean collidesWithDeBaixoParaCima(DesenhoQuadra quadra){
	return (
		this.y <= quadra.linha1.y + quadra.linha1.a &&
		this.x >= quadra.linha1.x &&
		this.x + this.l <= quadra.linha1.x + quadra.linha1.l
	) ||
	(
		this.y == quadra.linha3.y + quadra.linha3.a
	);
    }
    
    public final boolean collidesWithDeEsquerdaParaDireita(DesenhoQuadra quadra) {
	return (
		this.x + this.l >= quadra.linha1.x && 
		this.y + this.a <= quadra.linha1.y + quadra.linha1.a
	) ||
	(
		this.x + this.l == quadra.linha2.x && 
		this.y + this.a >= quadra.linha2.y
	) ||
	(
		this.x + this.l == quadra.linha3.x && 
		this.y + this.a == quadra.linha3.y
	);
    }
    
    public final boolean collidesWithDeBaixoParaCima(DesenhoJogador jogador) {
	return 
	(
		this.y <= jogador.y + jogador.a &&
		this.y >= jogador.y &&
		this.x >= jogador.x &&
		this.x + this.l <= jogador.x + jogador.l
		
	);
    }
    
    public final boolean collidesWithDeCimaParaBaixo(DesenhoJogador jogador) {
	return 
	(
		this.y + this.a >= jogador.y &&
		this.y + this.a <= jogador.y + jogador.a &&
		this.x >= jogador.x &&
		this.x + this.l <= jogador.x + jogador.l
		
	);
    }
    
    /**
     * True when the ball's top-left corner lies inside the player's rectangle.
     */
    public final boolean collidesWithDeDireitaParaEsquerda(DesenhoJogador jogador) {
	return 
	(
		this.x >= jogador.x &&
		this.x <= jogador.x + jogador.l &&
		this.y >= jogador.y &&
		this.y <= jogador.y + jogador.a
		
	);
    }
}
