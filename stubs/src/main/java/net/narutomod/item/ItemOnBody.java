// Stand-in for the host mod ItemOnBody: items drawn on the wearer's body, and where.
package net.narutomod.item;

public class ItemOnBody {
    public enum BodyPart { TORSO, RIGHT_LEG }

    public interface Interface {
        default BodyPart showOnBody() {
            return BodyPart.TORSO;
        }
    }
}
