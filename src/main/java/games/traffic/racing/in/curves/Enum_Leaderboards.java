/*
 * Gives each leaderboard mode a fixed identifier string, which getValue returns to the caller.
 */
package games.traffic.racing.in.curves;

public enum Enum_Leaderboards {
    Arcade("CgkInLSC6NwCEAIQBA"), Rescue1("CgkInLSC6NwCEAIQAg"), Rescue2("CgkInLSC6NwCEAIQAw"), Rescue3("CgkInLSC6NwCEAIQCw"), Rescue4("CgkInLSC6NwCEAIQDA");

    private String value;
    private Enum_Leaderboards(String mValue) {value=mValue;}
    public String getValue() {return value;}
}
