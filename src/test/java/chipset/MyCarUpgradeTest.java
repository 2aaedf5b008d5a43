/*
 * Checks how myCar reads upgrade levels from a saved settings string, prices a step up and down,
 * and writes the levels back; the second test gives it a string with an unreadable field.
 */
package chipset;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MyCarUpgradeTest {

    @Test
    public void upgradeSettingsRoundTripWithPrices() {
        myCar car = new myCar(120f);
        // After car type 6, the pairs 1-2, 2-0, 3-1 and 4-3 give MaxSpeed 2, Kiirendus 0, Pidurid
        // 1 and Rool 3.
        car.initCarSettingsByID(6, "6,1-2,2-0,3-1,4-3");
        assertEquals(2, car.getUpgradeMaxSpeed());
        assertEquals(0, car.getUpgradeKiirendus());
        assertEquals(1, car.getUpgradePidurid());
        assertEquals(3, car.getUpgradeRool());
        // type 6 limiter 0.130 scaled by 1.1 per speed level
        assertEquals(157, car.getKiirusPiiraja());

        car.initUpgPrices();
        assertEquals((int) (0.8f * 1500), car.getUpgradePrice(1));
        car.doTeeUpgrade(1);
        assertEquals((int) (0.8f * 2500), car.getUpgradePrice(1));
        assertEquals((int) (0.8f * 1500), car.getDowngrdPrice(1));
        // After one step up and one back down, the levels are as read, so the string saved below
        // equals the input.
        car.doTeeDowngade(1);
        assertEquals(0, car.getDowngrdPrice(1));

        String saved = car.createUpgrade_sVaartusSettingutele(6);
        assertEquals("6,1-2,2-0,3-1,4-3", saved);
        assertEquals(car.getUpgCarVoti(6), car.getUpgVotiByVaartus(saved));
    }

    @Test
    public void brokenSettingsKeepTheLevelsReadBeforeTheFault() {
        myCar car = new myCar(120f);
        // The field 2-x cannot be parsed: the 3 read before it stays, and 3-1 after it is not
        // applied.
        car.dogetUpgradeLevelsByVaartus("7,1-3,2-x,3-1,4-1");
        assertEquals(3, car.getUpgradeMaxSpeed());
        assertEquals(0, car.getUpgradePidurid());
        assertEquals("", car.getUpgVotiByVaartus(null));
    }
}
