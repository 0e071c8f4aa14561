/*
 * Runs the game as a MIDlet: the constructor loads locale and proportion settings, startApp builds
 * the first TelaJogo canvas and shows it, and the two commands either exit or go through
 * telaJogo(). pauseApp only marks the canvas as paused, and telaJogo() resumes a paused game
 * instead of replacing it.
 */
package main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import telas.jogo.TelaJogo;

import util.LocaleLanguageUtil;
import util.ProporcoesUtil;

public final class SquashMultiball extends MIDlet implements CommandListener {
    
    private TelaJogo telaJogo;
    
    private Command comandoSairJogo;
    private Command comandoRecomecarJogo;
    
    public SquashMultiball() {
	super();
	// These run before startApp can build a TelaJogo, whose drawings read ProporcoesUtil values
	// and localized messages in their constructors.
	LocaleLanguageUtil.setLocaleLanguage();
	ProporcoesUtil.setProporcoes();
    }
    
    @Override
    public final void destroyApp(boolean incondicional) {
	notifyDestroyed();
    }
    
    @Override
    public final void pauseApp() {
	if (this.telaJogo != null) {
	    this.telaJogo.setPause(true);
	}
    }
    
    @Override
    public final void startApp() {
	try {
	    // A game that already exists is kept across a pause and resume. After pauseApp it stays
	    // paused until FIRE or the Recomecar command toggles it back.
	    if (this.telaJogo == null) {
		this.telaJogo();
	    }
	} catch (Exception e) {
	    this.erro(e);
	}
    }
    
    private final void erro(Exception e) {
	e.printStackTrace();
    }
    
    @Override
    public final void commandAction(Command command, Displayable displayable) {
	try {
	    if (command == this.comandoSairJogo) {
		this.destroyApp(true);
	    } else if (command == this.comandoRecomecarJogo) {
		this.telaJogo();
	    }
	} catch (Exception e) {
	    this.erro(e);
	}
    }
    
    private final void telaJogo() throws Exception {
	//inicia o jogo
	if (this.telaJogo == null || !this.telaJogo.isPause()) {
	    this.limpaTelas();
	    this.telaJogo = new TelaJogo();
	    this.telaJogo.setCommandListener(this);
	    this.addComandos(this.telaJogo);
	    Display.getDisplay(this).setCurrent(this.telaJogo);
	} else {
	    this.telaJogo.pause();
	}
    }
    
    private final void addComandos(Canvas canvas) {
	// Both commands are rebuilt for each new canvas, so the identity checks in commandAction match
	// the current canvas's commands.
	this.comandoSairJogo = new Command(LocaleLanguageUtil.getLocalizedMessage("Sair"), Command.EXIT, 1);
	canvas.addCommand(this.comandoSairJogo);
	this.comandoRecomecarJogo = new Command(LocaleLanguageUtil.getLocalizedMessage("Recomecar"), Command.EXIT, 1);
	canvas.addCommand(this.comandoRecomecarJogo);
    }
    
    private final void limpaTelas() {
	if (this.telaJogo != null) {
	    this.telaJogo = null;
	}
	System.gc();
    }
    
}
