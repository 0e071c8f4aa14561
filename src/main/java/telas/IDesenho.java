/*
 * Size, screen position and shifting, shared by canvases and nested drawings.
 */
package telas;

public interface IDesenho {
    
    public int getL();
    public int getA();
    
    public int getX();
    public int getY();
    
    public void addY(int quantidade);
    public void addX(int quantidade);
    
}
