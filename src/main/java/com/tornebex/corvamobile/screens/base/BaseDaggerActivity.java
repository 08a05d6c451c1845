/*
 * Base activity that injects its own fields first and then serves as the injector that child
 * fragments look up through HasAndroidInjector; it also keeps the ViewModel its subclass supplies.
 */
package com.tornebex.corvamobile.screens.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

public abstract class BaseDaggerActivity<T extends ViewModel> extends AppCompatActivity implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    private T viewModel;
    public abstract T getViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injector is already in place when fragments
        // restored during super.onCreate ask for it.
        AndroidInjection.inject(this);

        // The subclass is asked only while no ViewModel is held.
        this.viewModel = this.viewModel == null ? this.getViewModel() : this.viewModel;

        super.onCreate(savedInstanceState);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
