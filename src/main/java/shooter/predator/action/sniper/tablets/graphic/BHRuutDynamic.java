package shooter.predator.action.sniper.tablets.graphic;

import android.content.Context;

/**
 * A textured mesh read from an OBJ text resource (sky, car shadow, steering wheel, speedometer
 * needle, turn arrow). Drawing, texturing and blending are BH3DObject's.
 */
public class BHRuutDynamic extends BH3DObject {

    public BHRuutDynamic(Context context, int rid) {
        super(context, rid);
    }
}
