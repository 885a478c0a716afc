/*
 * Describes one video (category, description, duration, id, image, image index, tags and title)
 * mapped from JSON with Gson. objectFromData reads the object under the "video" key of a JSON
 * string, and getLargeImage derives a second image name from the stored one.
 */
package com.tellenix.video.model;

import com.google.gson.Gson;
import com.tellenix.bean.God;

import org.json.JSONObject;

public class Video extends God{
    
    private String category;
    private String desp;
    private int duration;
    private String id;
    private String image;
    private int imageindex;
    private String tags;
    private String title;

    /**
     * 从JSON的video字段解析视频信息，失败时返回null
     * @param jsonData
     * @return
     */
    public static Video objectFromData(String jsonData) {
        JSONObject jsonObject = null;
        try {
            // Parsing goes in two steps: org.json extracts the nested "video" object, which is
            // turned back into text and mapped onto the fields by name through Gson.
            jsonObject = new JSONObject(jsonData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("video");
            Gson gson = new Gson();
            Video videoBean = gson.fromJson(jsonObject1.toString(), Video.class);
            return videoBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getCategory() {
        return category;
    }

    public String getDesp() {
        return desp;
    }

    public int getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getImageindex() {
        return imageindex;
    }

    public String getLargeImage() {
        // Swaps every "-0.jpg" for "-1.jpg", so "a-0.jpg" becomes "a-1.jpg", and a name without
        // that text comes back unchanged.
        return image.replace("-0.jpg","-1.jpg");
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDesp(String desp) {
        this.desp = desp;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageindex(int imageindex) {
        this.imageindex = imageindex;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
