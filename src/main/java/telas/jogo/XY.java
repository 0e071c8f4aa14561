package telas.jogo;

/**
 * A pair of ints for the ball's per-axis counters, step rates and steps.
 */
public final class XY {
    
    public int x;
    public int y;
    
    public XY(int x, int y) {
	super();
	this.x = x;
	this.y = y;
    }
    
}
