/*
 * Holds the nested static class ChakraChargeListeners, which declares no fields or methods.
 */
package net.lannedor.shinobiorigins.common.keybind;

public class ChargeChakra {

    public static class ChakraChargeListeners {
    }
}
