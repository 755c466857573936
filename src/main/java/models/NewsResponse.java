package models;

import java.util.ArrayList;

/**
 * One page of news.
 */
public class NewsResponse {
    private ArrayList<NewsItem> data;

    public ArrayList<NewsItem> getData() {
        return data;
    }
}
