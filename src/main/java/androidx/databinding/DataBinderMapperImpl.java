package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil instantiates (generated per app by the data-binding
 * processor). The app module's mapper collects the mappers of every other module. The modules are
 * added by name, so each module's mapper is loaded when its classes are part of the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.solravio.ralnevex");
        addMapper("com.solravio.ralnevex.base");
        addMapper("com.solravio.ralnevex.chat");
        addMapper("com.solravio.ralnevex.community");
        addMapper("com.solravio.ralnevex.sign");
        addMapper("com.solravio.ralnevex.hybird");
        addMapper("com.ralnevex.live");
        addMapper("com.ralnevex.game");
        addMapper("com.solravio.lib.res");
        addMapper("com.dalvotor.lib.recyclerview");
    }
}
