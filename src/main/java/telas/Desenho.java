/*
 * Holds a rectangle placed relative to a parent IDesenho. x and y are offsets inside the parent,
 * and l and a are what subclasses pass to fillRect as width and height. getX and getY add up the
 * parent chain to give screen coordinates.
 */
package telas;

public class Desenho implements IDesenho {

    protected final IDesenho parent;
    public int x;
    public int y;
    public int l;
    public int a;
    
    public Desenho(IDesenho telaPai) {
	super();
	this.parent = telaPai;
    }
    
    public final int getL() {
	return this.l;
    }
    
    public final int getA() {
	return this.a;
    }
    
    public final int getX() {
	if (this.parent == null) {
	    return this.x;
	} else {
	    // Example: a parent at screen x 8 with an offset of 10 gives 18.
	    return this.parent.getX() + this.x;
	}
    }
    
    public final int getY() {
	if (this.parent == null) {
	    return this.y;
	} else {
	    return this.parent.getY() + this.y;
	}
    }
    
    public final void addY(int quantidade) {
	this.y += quantidade;   
    }
    
    public final void addX(int quantidade) {
	this.x += quantidade;   
    }

    
}
