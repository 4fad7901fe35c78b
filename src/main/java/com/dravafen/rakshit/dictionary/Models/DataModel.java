package com.dravafen.rakshit.dictionary.Models;

/**
 * One section of a disease's details: its title, its text and the disease's id.
 */
public class DataModel {
    private String title;
    private String content;
    private int id;

    public DataModel(String title, String content, int id) {
        this.title = title;
        this.content = content;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }
}
