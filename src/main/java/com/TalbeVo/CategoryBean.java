package com.TalbeVo;

import java.util.ArrayList;

/**
 * The categories of one database as two parallel lists: each setShayarId/setShayarName pair adds
 * one row, and index i of both lists belongs to the same category.
 */
public class CategoryBean {
    private ArrayList<Integer> shayarId = new ArrayList<>();
    private ArrayList<String> shayarName = new ArrayList<>();

    public void setShayarId(int id) {
        shayarId.add(id);
    }

    public void setShayarName(String name) {
        shayarName.add(name);
    }

    public ArrayList<Integer> getShayarId() {
        return shayarId;
    }

    public ArrayList<String> getShayarName() {
        return shayarName;
    }
}
