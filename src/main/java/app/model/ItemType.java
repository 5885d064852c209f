package app.model;

/**
 * What a row stands for; AppUtils.LoadMemoryTask loads data only for MEMORY (ordinal 4).
 */
public enum ItemType {
    /**
     * Ordinals follow declaration order, so a constant added before MEMORY moves it off 4.
     */
    APP, RATE, OTHER, STORAGE, MEMORY
}
