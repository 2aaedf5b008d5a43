package games.traffic.racing.in.curves;

import chipset.car;

/**
 * A traffic car (an element of BHEngine.autod): a car with a visibility query.
 */
public class Auto extends car {

    public Auto(float AutodeVisibilityKaugus) {
        super(AutodeVisibilityKaugus);
    }

    /**
     * Whether the car takes part in the race: drawn, checked for crashes and counted. The flag is
     * set by setVisibility.
     */
    public boolean bVisible() {
        return bVisible;
    }
}
