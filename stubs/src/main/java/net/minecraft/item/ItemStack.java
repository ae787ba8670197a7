// Stand-in for the game's item stack: only its display name.
package net.minecraft.item;

public class ItemStack {
    private String displayName;

    public void func_151001_c(String name) {
        displayName = name;
    }

    /**
     * Null until a name is set here, unlike the game, which falls back to the item's own name.
     */
    public String getDisplayName() {
        return displayName;
    }
}
