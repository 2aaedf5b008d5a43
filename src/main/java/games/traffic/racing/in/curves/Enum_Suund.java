/*
 * Four direction constants, each carrying an integer 0 to 3 through getValue.
 */
package games.traffic.racing.in.curves;

public enum Enum_Suund {
    ParemPP(0), ParemVP(1), VasakPP(2), VasakVP(3);

    private int value;
    private Enum_Suund(int mValue) {value=mValue;}
    public int getValue() {return value;}
}
