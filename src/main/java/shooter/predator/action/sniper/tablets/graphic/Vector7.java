package shooter.predator.action.sniper.tablets.graphic;

/**
 * Placeholder type: only the element type of an unused renderer field, so it has no members.
 */
public class Vector7 {
}
