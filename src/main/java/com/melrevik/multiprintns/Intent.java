package com.melrevik.multiprintns;

/**
 *  Subclass of {@link android.content.Intent} with a two-argument constructor
 */
class Intent extends android.content.Intent{

    /**
     * Creates an empty {@link Intent}; both arguments are ignored
     * @param action ignored
     * @param uri ignored
     */
    public Intent(String action, Object uri) {
    }
}
