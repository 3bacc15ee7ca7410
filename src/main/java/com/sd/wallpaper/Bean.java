/*
 * Holds the data for one list item, such as its name, description, uri, icon and banner urls,
 * package name, artist, duration, id and two flags, with plain getters and setters for each. The
 * five constructors fill different subsets of these fields for different kinds of items, and every
 * field a constructor leaves out keeps its Java default of null, 0 or false.
 */
package com.sd.wallpaper;

public class Bean {
    String name,dec,uri,iconUrl,bannerUrl,pacName,artist;
    long duration;
    int id;
    boolean isLoca;
    boolean isRing;

    /**
     * No constructor sets this; only setIconId does.
     */
    int iconId;

    public Bean(String name, String artist,long duration, String uri, String iconUrl) {
        this.name = name;
        this.uri=uri;
        this.duration=duration;
        this.iconUrl=iconUrl;
        this.artist=artist;
    }

    public Bean(String name, int id, long duration,boolean isLoca) {
        // Names over 29 characters are cut to the first 29 plus "..". For example, a 35-character
        // name becomes 31 characters. A null name throws NullPointerException here.
        this.name = name.length()>29?name.substring(0,29)+"..":name;
        this.id=id;
        this.duration=duration;
        this.isLoca=isLoca;
    }

    /**
     * Unlike the constructor above, this one keeps the name untrimmed and stores a uri instead of
     * an id.
     */
    public Bean(String name, String uri, long duration, boolean isLoca) {
        this.name = name;
        this.duration=duration;
        this.uri=uri;
        this.isLoca=isLoca;
    }

    public Bean(String name, String pacName,String dec, String iconUrl) {
        this.name = name;
        this.dec=dec;
        this.iconUrl=iconUrl;
        this.pacName=pacName;
    }

    /**
     * Sets only the banner url and package name; name stays null.
     */
    public Bean(String bannerUrl, String pacName) {
        this.bannerUrl=bannerUrl;
        this.pacName=pacName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public boolean isLoca() {
        return isLoca;
    }

    public void setLoca(boolean loca) {
        isLoca = loca;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getPacName() {
        return pacName;
    }

    public void setPacName(String pacName) {
        this.pacName = pacName;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public boolean isRing() {
        return isRing;
    }

    public void setRing(boolean ring) {
        isRing = ring;
    }
}
