// Stand-in for the utils library mod StaticKeys: NBT keys of the eye render textures.
package net.lannedor.shinobioriginsutils;

public class StaticKeys {
    public static final String BASE_TEXTURE = "BaseTexture";
    public static final String BASE_EYE_RIGHT = "BaseEyeRight";
    public static final String BASE_EYE_LEFT = "BaseEyeLeft";
    public static final String BASE_EYE_RIGHT_GLOW = "BaseEyeRightGlow";
    public static final String BASE_EYE_LEFT_GLOW = "BaseEyeLeftGlow";
    public static final String PUPIL_RIGHT = "PupilRight";
    public static final String PUPIL_LEFT = "PupilLeft";
    public static final String PUPIL_RIGHT_GLOW = "PupilRightGlow";
    public static final String PUPIL_LEFT_GLOW = "PupilLeftGlow";
}
