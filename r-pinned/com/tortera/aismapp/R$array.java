package com.tortera.aismapp;

/** Массивы: списки эмодзи и звёзд */
public final class R$array {
    private R$array() {}
    /**
     * Both IDs share type byte 0x03 and differ only in entry.
     */
    public static int star_list = 0x7f030003;
    public static int emoji_list = 0x7f030001;
}
