/*
 * Checks the game's play and pause rules frame by frame on a TelaJogo the host never shows,
 * treating each call to paint on an off-screen image as one frame. Each test gets a fresh game,
 * takes its first ball, and places it with bola so only the axis under test moves. Frames advance
 * through quadros, and keys go through tecla, which turns a game action into the device key code
 * and presses or releases it. The host is started once for the whole class so that the device and
 * proportions exist before any canvas is built.
 */
package telas.jogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Play and pause frame by frame, on a game that the host does not show, painted by the test.
 */
public final class TelaJogoTest {
    
    /** A rate no test reaches: the ball never steps on that axis. */
    private static final int NUNCA = 100000;
    
    private TelaJogo jogo;
    private DesenhoTela tela;
    private DesenhoBola bola;
    private Graphics g;
    
    @BeforeClass
    public static final void iniciaHost() throws Exception {
	// The host sets up the device, and the MIDlet sets the proportions, before any canvas.
	SquashMultiballTest.iniciaHost();
    }
    
    @Before
    public final void inicia() throws Exception {
	this.jogo = new TelaJogo();
	this.tela = this.jogo.tela;
	this.bola = (DesenhoBola) this.tela.bolas.elementAt(0);
	// The image is sized by the game's getL and getA, so painting a frame never needs the real
	// display.
	this.g = Image.createImage(this.jogo.getL(), this.jogo.getA()).getGraphics();
    }
    
    /**
     * Places the ball and fixes its frames per step: 0 steps every frame, NUNCA never.
     */
    private final void bola(int x, int y, int passoX, int passoY, int direcaoX, int direcaoY) {
	this.bola.x = x;
	this.bola.y = y;
	this.bola.passo.x = passoX;
	this.bola.passo.y = passoY;
	// The last two arguments land in direcao and act as frames per step, while passo holds the
	// signed one-pixel step. The counters are reset so that the rate counts from the next frame.
	this.bola.direcao.x = direcaoX;
	this.bola.direcao.y = direcaoY;
	this.bola.contador.x = 0;
	this.bola.contador.y = 0;
    }
    
    private final void quadros(int quantidade) {
	for (int i = 0; i < quantidade; i++) {
	    this.jogo.paint(this.g);
	}
    }
    
    private final void tecla(int acao, boolean pressionada) {
	// A game action such as UP or FIRE is mapped to the device's key code, the same code the host
	// would deliver.
	int codigo = this.jogo.getKeyCode(acao);
	if (pressionada) {
	    this.jogo.keyPressed(codigo);
	} else {
	    this.jogo.keyReleased(codigo);
	}
    }
    
    @Test
    public final void jogadorAndaUmPixelPorQuadroEParaAoSoltarENaBorda() {
	DesenhoJogador jogador = this.tela.jogador;
	int y = jogador.y;
	this.bola(40, 28, 1, 1, NUNCA, NUNCA);
	this.tecla(Canvas.UP, true);
	this.quadros(3);
	assertEquals(y - 3, jogador.y);
	this.tecla(Canvas.UP, false);
	this.quadros(3);
	assertEquals(y - 3, jogador.y);
	this.tecla(Canvas.DOWN, true);
	this.quadros(this.tela.a);
	assertEquals(this.tela.a, jogador.y + jogador.a);
    }
    
    @Test
    public final void bolaRebateNasLinhasDaQuadra() {
	DesenhoQuadra quadra = this.tela.quadra;
	// right line
	this.bola(quadra.linha2.x - this.bola.l - 1, 28, 1, 1, NUNCA, 0);
	this.quadros(1);
	assertEquals(-1, this.bola.passo.x);
	// bottom line
	this.bola(40, quadra.linha3.y - this.bola.a - 1, 1, 1, 0, NUNCA);
	this.quadros(1);
	assertEquals(-1, this.bola.passo.y);
	// top line
	this.bola(40, quadra.linha1.y + quadra.linha1.a + 1, 1, -1, 0, NUNCA);
	this.quadros(1);
	assertEquals(1, this.bola.passo.y);
    }
    
    @Test
    public final void bolaNoJogadorVoltaMarcaPontoEOQuintoPontoDaOutraBola() {
	DesenhoJogador jogador = this.tela.jogador;
	this.bola(jogador.x + jogador.l + 1, jogador.y + 5, -1, 1, NUNCA, 0);
	this.quadros(1);
	assertEquals(1, this.bola.passo.x);
	assertEquals(1, this.jogo.placar.pontos);
	assertEquals(1, this.tela.bolas.size());
	this.jogo.placar.pontos = 4;
	this.bola(jogador.x + jogador.l + 1, jogador.y + 5, -1, 1, NUNCA, 0);
	this.quadros(1);
	assertEquals(5, this.jogo.placar.pontos);
	assertEquals(2, this.tela.bolas.size());
	DesenhoBola outra = (DesenhoBola) this.tela.bolas.elementAt(1);
	assertEquals(1, outra.passo.x);
	assertEquals(-1, outra.passo.y);
    }
    
    @Test
    public final void bolaQueSaiDaQuadraSomeESemBolaOJogoAcaba() {
	this.bola(1, 45, -1, 1, NUNCA, 0);
	assertFalse(this.tela.isFimDeJogo());
	this.quadros(1);
	assertEquals(0, this.tela.bolas.size());
	assertTrue(this.tela.isFimDeJogo());
    }
    
    @Test
    public final void bolaAbaixoDoJogadorSegueDescendo() {
	DesenhoJogador jogador = this.tela.jogador;
	// Below the paddle, still above its height again: the old slip turned the ball up here.
	this.bola(jogador.x + 1, jogador.y + jogador.a + 4, -1, 1, NUNCA, 0);
	this.quadros(1);
	assertEquals(jogador.x, this.bola.x);
	assertEquals(1, this.bola.passo.y);
    }
    
    @Test
    public final void firePausaCongelaERetoma() {
	this.bola(40, 28, 1, 1, 0, 0);
	this.tecla(Canvas.DOWN, true);
	this.tecla(Canvas.FIRE, true);
	assertTrue(this.jogo.isPause());
	this.quadros(5);
	assertEquals(40, this.bola.x);
	assertEquals(28, this.bola.y);
	assertEquals((this.tela.a - this.tela.jogador.a) / 2, this.tela.jogador.y);
	this.tecla(Canvas.FIRE, false);
	this.tecla(Canvas.FIRE, true);
	assertFalse(this.jogo.isPause());
	this.quadros(1);
	assertEquals(41, this.bola.x);
    }
    
    @Test
    public final void fireNaoPausaDepoisDoFimDeJogo() {
	this.tela.bolas.removeAllElements();
	this.quadros(1);
	this.tecla(Canvas.FIRE, true);
	assertFalse(this.jogo.isPause());
    }
    
}
