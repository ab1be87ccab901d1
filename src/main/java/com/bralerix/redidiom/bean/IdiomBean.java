package com.bralerix.redidiom.bean;

/**
 * One quiz question of ccy.json; Gson stores the list of them in preferences.
 */
public class IdiomBean {

    /**
     * Gson maps these fields by name, so renaming one changes the stored JSON; id has no getter
     * but is still stored.
     */
    private String id;
    private String title;
    private String answer;

    public IdiomBean(String id, String title, String answer) {
        this.id = id;
        this.title = title;
        this.answer = answer;
    }

    public String getTitle() {
        return title;
    }

    public String getAnswer() {
        return answer;
    }
}
