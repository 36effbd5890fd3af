/*
 * Gathers every module's binding mapper into MergedDataBinderMapper, which data binding asks when
 * it looks up the generated binding class for a layout.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * DataBindingUtil in the same package constructs this class, which is why the constructor can
     * stay package-private. A module whose mapper is not added here is not consulted through this
     * class.
     */
    DataBinderMapperImpl() {
        addMapper(new app.binding.layouts.ListBinderMapper());
        addMapper(new app.binding.layouts2.LayoutMapper());
        addMapper(new app.binding.mapper2.BindingMapper());
        addMapper(new app.binding.mapper.AppDataBinderMapper());
        addMapper(new app.ui.binding.generated.AppDataBinderMapper());
        addMapper(new app.ui.items.databinding.AppDataBinderMapper());
        addMapper(new app.ui.screen.dialog.pag.AppDataBinderMapper());
        addMapper(new app.ui.databinding.UiBinderMapper());
        addMapper(new app.ui.databinding.mapper.AppDataBinderMapper());
        addMapper(new app.ui.banner.pag.databinding.AppDataBinderMapper());
        addMapper(new app.feature.web.page.content.BindingMapper());
        addMapper(new app.feature.screen.databinding.list.ListBinderMapper());
        addMapper(new app.feature.cleanup.ui.result.AppDataBinderMapper());
        addMapper(new app.events.listener.AppDataBinderMapper());
        addMapper(new app.module.feature.impl.BindingMapper());
        addMapper(new app.module.shortcut.AppDataBinderMapper());
        addMapper(new app.module.main.ui.mapper.AppDataBinderMapper());
        addMapper(new app.data.state.BindingMapper());
        addMapper(new app.core.feature.ui.LayoutBinderMapper());
        addMapper(new app.lifecycle.foreground.AppDataBinderMapper());
        addMapper(new app.databinding.generated.screens.LayoutBinderMapper());
        addMapper(new app.databinding.generated.AdData());
        addMapper(new app.databinding.AppDataBinderMapper());
        addMapper(new app.databinding7.AppDataBinderMapper());
        addMapper(new com.o.task.TaskBinderMapper());
    }
}
