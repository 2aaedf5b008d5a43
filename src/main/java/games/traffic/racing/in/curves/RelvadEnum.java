package games.traffic.racing.in.curves;

public enum RelvadEnum {
    /**
     * Weapon numbers as held in Mangija.AktiivneRelv (0 at start) and indexing Mangija.relvad,
     * where the first two weapons are owned from the start.
     */
    Pyss(0), Uzi(1);

    private int value;
    private RelvadEnum(int mValue) {value=mValue;}
    public int getValue() {return value;}
}
