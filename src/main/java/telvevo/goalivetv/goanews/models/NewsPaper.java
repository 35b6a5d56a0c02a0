/*
 * Holds one list row. The three constructors chain, each adding fields to the shorter one, and any
 * field a constructor does not set stays null, or 0 for id.
 */
package telvevo.goalivetv.goanews.models;

/**
 * A newspaper or live channel row. Live channels use only name, url and status.
 */
public class NewsPaper {
    /**
     * Set only by the seven-argument constructor; no getter here returns it.
     */
    private int id;
    private String name;
    private String url;
    private String status;
    private String epaperurl;
    private String epaperstatus;
    /**
     * The adapter test shows the new badge for "y" or "Y" and hides it for "N" or null.
     */
    private String is_new;

    public NewsPaper(String name, String url, String status) {
        this.name = name;
        this.url = url;
        this.status = status;
    }

    public NewsPaper(String name, String url, String status, String epaperurl, String epaperstatus, String is_new) {
        this(name, url, status);
        this.epaperurl = epaperurl;
        this.epaperstatus = epaperstatus;
        this.is_new = is_new;
    }

    public NewsPaper(int id, String name, String url, String status, String epaperurl, String epaperstatus, String is_new) {
        // The six-argument chain runs first, so id is the last field assigned.
        this(name, url, status, epaperurl, epaperstatus, is_new);
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getStatus() {
        return status;
    }

    public String getEpaperurl() {
        return epaperurl;
    }

    public String getEpaperstatus() {
        return epaperstatus;
    }

    public String getIs_new() {
        return is_new;
    }
}
