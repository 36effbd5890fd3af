/*
 * DRouter service registered for DataService with cache set to 2. Its constructor creates three
 * MutableLiveData instances but keeps none of them.
 */
package app.module.ui.router;

import androidx.lifecycle.MutableLiveData;

import com.didi.drouter.annotation.Service;

import app.module.base.service.api.DataService;

@Service(function = DataService.class, cache = 2)
final public class LiveDataServiceImpl implements DataService {

    public LiveDataServiceImpl() {
        new MutableLiveData<>();

        new MutableLiveData<>();

        new MutableLiveData<>();
    }
}
