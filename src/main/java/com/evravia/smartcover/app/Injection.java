/*
 * Builds the data layer by hand. It creates a Retrofit RestService, wraps it in the HTTP data
 * source, takes the local data source and hands both to DataRepository.
 */
package com.evravia.smartcover.app;

import com.evravia.smartcover.data.DataRepository;
import com.evravia.smartcover.data.source.HttpDataSource;
import com.evravia.smartcover.data.source.LocalDataSource;
import com.evravia.smartcover.data.source.http.HttpDataSourceImpl;
import com.evravia.smartcover.data.source.http.service.RestService;
import com.evravia.smartcover.data.source.local.LocalDataSourceImpl;
import com.evravia.smartcover.utils.RetrofitClient;

public class Injection {
    /**
     * Every layer here is a lazily created singleton. After the first call, the same repository
     * comes back, and DataRepository.getInstance ignores the sources made on later calls.
     */
    public static DataRepository provideDemoRepository() {
        //服务端API
        RestService apiService = RetrofitClient.getInstance().create(RestService.class);
        //网络数据源
        HttpDataSource httpDataSource = HttpDataSourceImpl.getInstance(apiService);
        //本地数据源
        LocalDataSource localDataSource = LocalDataSourceImpl.getInstance();
        return DataRepository.getInstance(httpDataSource, localDataSource);
    }
}
