/*
 * Integer string resource IDs for relative-time and calendar labels. Each time unit (second,
 * minute, hour, day) has three entries: a _ago, a _ago_n and a plural _ago form. Weekday names and
 * the today, yesterday and the_day_before labels sit beside them.
 */
package common;

public final class R$string {
    /**
     * The four _time strings (afternoon, before_dawn, morning, night) name periods of the day.
     */
    public static int afternoon_time = 2131951645;
    public static int before_dawn_time = 2131951732;
    /**
     * The day_ago, day_ago_n and days_ago IDs are consecutive values, like the other unit triples.
     */
    public static int day_ago = 2131951769;
    public static int day_ago_n = 2131951770;
    public static int days_ago = 2131951771;
    public static int friday = 2131951943;
    public static int hour_ago = 2131951967;
    public static int hour_ago_n = 2131951968;
    public static int hours_ago = 2131951969;
    public static int minute_ago = 2131952026;
    public static int minute_ago_n = 2131952027;
    public static int minutes_ago = 2131952028;
    public static int monday = 2131952104;
    public static int morning_time = 2131952105;
    public static int night_time = 2131952168;
    public static int saturday = 2131952299;
    public static int second_ago = 2131952410;
    public static int second_ago_n = 2131952411;
    public static int seconds_ago = 2131952412;
    public static int sunday = 2131953365;
    public static int the_day_before = 2131953371;
    public static int thursday = 2131953372;
    public static int today = 2131953376;
    public static int tuesday = 2131953377;
    public static int wednesday = 2131953448;
    public static int yesterday = 2131953455;

    private R$string() {
    }
}
