package games.traffic.racing.in.curves;

public enum Roheplekk {
    /**
     * Offsets of the fields within one splat record of BHEngine.roheplekid. Values 0..9 equal the
     * declaration order, so roheplekid_Rec_Len must be at least 10.
     */
    Status(0), x(1), SammX(2), y(3), SammY(4), z(5), SammZ(6), zoom(7), VNurk(8), HNurk(9);

    private int value;
    private Roheplekk(int mValue) {value=mValue;}
    public int getValue() {return value;}
}
