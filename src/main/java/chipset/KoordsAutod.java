/*
 * Keeps an ordered list p of Koords points and builds from it a reusable array pArr, whose entries
 * are renumbered by index. Four parallel int arrays, one for each lane from 0 to 3, hold a value
 * per point and use -1 as the reset value. getKoordsArr must run before iGetNextKoord,
 * doSetNextKoord or getKoordsItem, because they read pArr directly. doCreateHoivatudMemory must
 * run before the lane-array methods.
 */
package chipset;

import java.util.ArrayList;
import java.util.List;

public class KoordsAutod
{
    public List<Koords> p = new ArrayList<Koords>();
    private transient Koords pArr[];
    public transient int iHoivatud0[];
    public transient int iHoivatud1[];
    public transient int iHoivatud2[];
    public transient int iHoivatud3[];
    private transient int iNextKoord = 0;



    /**
     * The arrays must already exist, and all four are assumed to share the length of iHoivatud0.
     */
    public void doClearAutodeKohad()
    {
        for (int iAll = 0; iAll < iHoivatud0.length; iAll++)
        {
            iHoivatud0[iAll] = -1;
            iHoivatud1[iAll] = -1;
            iHoivatud2[iAll] = -1;
            iHoivatud3[iAll] = -1;

        }
    }

    public void doCreateHoivatudMemory()
    {
        // The arrays are sized once from p.size(), so a later call does not resize them and only
        // resets them to -1.
        if (iHoivatud0 == null)
        {
            //hoivatud autod lahkunute kohte meenutama
            iHoivatud0 = new int[p.size()];
            iHoivatud1 = new int[p.size()];
            iHoivatud2 = new int[p.size()];
            iHoivatud3 = new int[p.size()];
        }
        if (iHoivatud0 != null)
            for (int iAll=0; iAll < iHoivatud0.length; iAll++)
            {
                iHoivatud0[iAll] = -1;
                iHoivatud1[iAll] = -1;
                iHoivatud2[iAll] = -1;
                iHoivatud3[iAll] = -1;
            }
    }



    /**
     * Writes only when pArr exists and has a non-null entry at iIterator, and a lane outside 0 to
     * 3 is ignored.
     */
    public void doUpdateAutodeKohad(int iIterator, int iValue, int iLane)
    {
        if (pArr != null)
            if (pArr.length > iIterator)
                if ((pArr[iIterator]) != null)
                    switch (iLane)
                    {
                        case 0:
                            iHoivatud0[iIterator] = iValue;
                            break;
                        case 1:
                            iHoivatud1[iIterator] = iValue;
                            break;
                        case 2:
                            iHoivatud2[iIterator] = iValue;
                            break;
                        case 3:
                            iHoivatud3[iIterator] = iValue;
                            break;
                        default:

                            break;
                    }


    }

    private int iGetNextFreeKoord(int iDo)
    {
        int iTagasi=0;
        return iTagasi;
    }

    public void doLisaP(Koords kNew)
    {
        p.add(kNew);
    }



    /**
     * Returns the live list, so changes made by callers alter p.
     */
    public List<Koords> getKoordsList() { return p;}

    /**
     * Clears p only, and pArr and the lane arrays keep their contents until they are rebuilt.
     */
    public void doClear()
    {
        p.clear();
    }
    /**
     * The array is reallocated only when missing or of another length than p, so it always holds
     * every point of p. Entries are overwritten in place and take their index as id.
     */
    public Koords[] getKoordsArr()
    {
        if (pArr == null)  pArr = new Koords[p.size()];
        else
        {
            if (pArr.length != p.size())
            {
                pArr = new Koords[p.size()];
            }
        }

        for (int iNo = 0; iNo < pArr.length; iNo++)
        {
            // Each entry is created once and later calls copy fields into it, so references handed
            // out earlier see the new values.
            if (pArr[iNo] == null)
                pArr[iNo] = new Koords(iNo, p.get(iNo).getX(), p.get(iNo).getZ(), p.get(iNo).getNurk(), p.get(iNo).fKiirus);
            else
                pArr[iNo].doSet(iNo, p.get(iNo).getX(), p.get(iNo).getZ(), p.get(iNo).getNurk(), p.get(iNo).fKiirus);
        }
        return pArr;
    }

    public int iGetNextKoord()
    {
        // Returns the current index, then advances and wraps: with three points, calls yield 0, 1,
        // 2, 0.
        int iTagastus = iNextKoord++;
        if (iNextKoord >= pArr.length)
        {
            iNextKoord = 0;
        }

        return iTagastus;
    }

    public void doSetNextKoord(int iKoord)
    {
        if (iKoord < pArr.length) iNextKoord = iKoord;
        else iNextKoord = 0;
    }

    public Koords getKoordsItem(int iItem)
    {
        return pArr[iItem];
    }

    public int pArrLength()
    {
        if (pArr!=null) return pArr.length;
        else return 0;
    }
}
