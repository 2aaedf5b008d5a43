package games.traffic.racing.in.curves;

public enum Roheplekk_Status {
    /**
     * Standing statuses of a splat record, the case numbers of the renderer's drawBloodsRohelised:
     * 3 = green puddle (grown from 2), 4 = green splash (landed from 1),
     * 7 = blood splash (landed from 5), 8 = blood puddle (grown from 6).
     */
    SeisevRohelisedpritsmed(4), LoikSeisev(3), BloodPritsmedSeisev(7), BloodLoikSeisev(8);

    private int value;
    private Roheplekk_Status(int mValue) {value=mValue;}
    public int getValue() {return value;}
}
