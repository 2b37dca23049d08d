// Stand-in for the Letv cloud video SDK's video info (com.braroto, not served): the cover image URL.
package com.braroto;

public class LetvVideo {
    private String image;

    public String getImage() {
        return image;
    }
}
