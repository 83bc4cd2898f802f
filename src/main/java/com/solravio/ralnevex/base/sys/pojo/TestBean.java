package com.solravio.ralnevex.base.sys.pojo;

/**
 * A selectable row that shows one name (the language list of the explore language dialog).
 */
public class TestBean extends SelectedBean {
    private final String name;

    public TestBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
