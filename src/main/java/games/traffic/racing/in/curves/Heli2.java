/*
 * Subclass of Heli that adds no fields or methods of its own.
 */
package games.traffic.racing.in.curves;

import shooter.predator.action.sniper.tablets.graphic.Heli;

public class Heli2 extends Heli {
}
