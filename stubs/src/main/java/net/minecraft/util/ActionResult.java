// Stand-in for Minecraft 1.12.2 ActionResult: an outcome type with a value (nothing reads them back).
package net.minecraft.util;

public class ActionResult<T> {
    public ActionResult(EnumActionResult type, T result) {}
}
