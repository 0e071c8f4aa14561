package telas.jogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * The MIDlet in the real host, MicroEmulator without a window: start, the host's pause, Restart
 * and Exit. The host keeps painting the shown game on its own thread.
 */
public final class SquashMultiballTest {
    
    private MIDlet midlet;
    private MIDletAccess host;
    
    /**
     * Starts main.SquashMultiball in the host and waits until its game is on the display.
     */
    static final MIDlet iniciaHost() throws Exception {
	Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "main.SquashMultiball"});
	MIDlet midlet = MIDletBridge.getCurrentMIDlet();
	esperaHost(midlet);
	return midlet;
    }
    
    /**
     * The display changes on the host's event thread: waits until the events queued so far have run.
     */
    private static final void esperaHost(MIDlet midlet) throws InterruptedException {
	final CountDownLatch vez = new CountDownLatch(1);
	Display.getDisplay(midlet).callSerially(new Runnable() {
	    public void run() {
		vez.countDown();
	    }
	});
	assertTrue(vez.await(5, TimeUnit.SECONDS));
    }
    
    @Before
    public final void inicia() throws Exception {
	this.midlet = iniciaHost();
	this.host = MIDletBridge.getMIDletAccess(this.midlet);
    }
    
    private final TelaJogo telaAtual() throws InterruptedException {
	esperaHost(this.midlet);
	return (TelaJogo) Display.getDisplay(this.midlet).getCurrent();
    }
    
    /**
     * The shown game's soft key commands, in the host's order: Exit, then Restart.
     */
    private final Command comando(int indice) {
	Vector comandos = this.host.getDisplayAccess().getCurrentUI().getCommandsUI();
	assertEquals(2, comandos.size());
	return ((CommandUI) comandos.elementAt(indice)).getCommand();
    }
    
    /**
     * Fires a command as the host does for a soft key.
     */
    private final void aciona(int indice) {
	DisplayAccess display = this.host.getDisplayAccess();
	display.commandAction(this.comando(indice), display.getCurrent());
    }
    
    @Test
    public final void startMostraJogoNovo() throws Exception {
	TelaJogo tela = this.telaAtual();
	assertEquals(0, tela.placar.pontos);
	assertEquals(1, tela.tela.bolas.size());
	assertEquals((tela.tela.a - tela.tela.jogador.a) / 2, tela.tela.jogador.y);
	assertEquals("Exit", this.comando(0).getLabel());
	assertEquals("Restart", this.comando(1).getLabel());
    }
    
    @Test
    public final void pauseAppDoHostPausaEStartAppMantemJogo() throws Exception {
	TelaJogo tela = this.telaAtual();
	this.host.pauseApp();
	assertTrue(tela.isPause());
	this.host.startApp();
	assertSame(tela, this.telaAtual());
	assertTrue(tela.isPause());
    }
    
    @Test
    public final void recomecarTrocaJogoOuRetomaPausado() throws Exception {
	TelaJogo tela = this.telaAtual();
	this.aciona(1);
	TelaJogo nova = this.telaAtual();
	assertNotSame(tela, nova);
	this.host.pauseApp();
	this.aciona(1);
	assertSame(nova, this.telaAtual());
	assertFalse(nova.isPause());
    }
    
    @Test
    public final void sairEncerraMidlet() {
	this.aciona(0);
	assertNotSame(this.midlet, MIDletBridge.getCurrentMIDlet());
    }
    
}
