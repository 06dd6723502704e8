package game.ui;

/**
 * Position, size and bobbing of a thing drawn in the scene.
 */
public class df
{

	public int dv;
	public int dw;
	public int dA;
	public int ds;
	public int dl;
	public int dm_2;
	public int dz;
	public int do__2;
	public int dr;
	public int dn_2;
	public int u_3;
	public short cV;
	public byte es;
}
