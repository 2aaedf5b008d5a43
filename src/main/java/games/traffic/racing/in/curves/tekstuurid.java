package games.traffic.racing.in.curves;

public enum tekstuurid {
    /**
     * Slots in the renderer's trahvitekstuurid array. Slot 0 is left empty (the renderer prints
     * from index 1); the load order in the renderer is the order of the slots here. Each load
     * passes getValue()+1, so SFTextures.loadTexture stores that texture at slot getValue().
     */
    trahv500(1), trahv1000(2), trahvtunnel(3), trahvdistance(4), haloBLUE(5), haloRED(6), bmw(7), bmwpol(8), trahvdrift(9);

    private int value;
    private tekstuurid(int mValue) {value=mValue;}
    public int getValue() {return value;}
}
