package games.traffic.racing.in.curves;

/* Three zero-based triangle indices from a one-based OBJ face */
public class Indices3 {

    public short i1, i2, i3;

    public Indices3(int index1, int index2, int index3) {
        // The short keeps 16 bits. Read as unsigned, OBJ indices up to 65536 survive.
        this.i1 = (short)(index1 - 1);
        this.i2 = (short)(index2 - 1);
        this.i3 = (short)(index3 - 1);
    }
}
