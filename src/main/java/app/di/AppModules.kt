/*
 * Declares the Koin dependency graph as two modules: one that builds the screen view models and
 * one that holds shared singletons. The view model factories read `MainApi` from `apiModule`, so
 * both modules must be loaded together. `Application` is not declared in either module, so it must
 * already be bound before any view model is resolved. Some factories take a `Bundle` supplied by
 * the caller at injection time. Others are built from graph lookups alone.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.bririvik.elcake.data.net.MainApi
import com.bririvik.elcake.data.net.RetrofitServiceProvider
import com.bririvik.elcake.module.birthday_countdown.CountdownListViewModel
import com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayViewModel
import com.bririvik.elcake.module.birthday_countdown.birthday_check.BirthdayCheckViewModel
import com.bririvik.elcake.module.cake_template.CakeTemplateViewModel
import com.bririvik.elcake.module.cake_template.template_preview.TemplatePreviewViewModel
import com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeViewModel
import com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share.CakeShareViewModel
import com.bririvik.elcake.module.home.HomeTabViewModel
import com.bririvik.elcake.module.mine.MineViewModel
import com.bririvik.elcake.module.mine.member.MemberViewModel
import com.bririvik.elcake.module.mine.my_works.MyWorksListViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The two modules stay separate so that `viewModelModule` depends on `apiModule` only through
 * `get`.
 */
object AppModules {

    /**
     * viewModel模块
     */
    val viewModelModule = module {

        /**
         * 我的作品列表viewModel
         */
        viewModel<MyWorksListViewModel> {
            // This factory has no parameter list, so callers inject it without `parametersOf`.
            // Koin ties each instance to the requesting owner's ViewModelStore, so it survives
            // configuration changes.
            MyWorksListViewModel(
                get<Application>(),
                get<MainApi>()
            )
        }

        /**
         * 模板预览ViewModel
         */
        viewModel<TemplatePreviewViewModel> { (bundle: Bundle) ->
            TemplatePreviewViewModel(
                get<Application>(),
                get<MainApi>(),
                bundle
            )
        }

        /**
         * 蛋糕分享ViewModel
         */
        viewModel<CakeShareViewModel> { (bundle: Bundle) ->
            CakeShareViewModel(
                get<Application>(),
                get<MainApi>(),
                bundle
            )
        }

        /**
         * 蛋糕制作ViewModel
         */
        viewModel<CakeMakeViewModel> { (bundle: Bundle) ->
            CakeMakeViewModel(
                get<Application>(),
                get<MainApi>(),
                bundle
            )
        }

        /**
         * 生日倒计时列表ViewModel
         */
        viewModel<CountdownListViewModel> {
            // Like the other list screens, this factory needs only graph lookups and no
            // caller-supplied arguments.
            CountdownListViewModel(
                get<Application>(),
                get<MainApi>(),
            )
        }

        /**
         * 生日详情ViewModel
         */
        viewModel<BirthdayCheckViewModel> { (bundle: Bundle) ->
            BirthdayCheckViewModel(
                get<Application>(),
                get<MainApi>(),
                bundle
            )
        }

        /**
         * 添加、编辑生日ViewModel
         */
        viewModel<AddBirthdayViewModel> { (bundle: Bundle) ->
            AddBirthdayViewModel(
                get<Application>(),
                get<MainApi>(),
                bundle
            )
        }

        /**
         * 模板ViewModel
         */
        viewModel<CakeTemplateViewModel> {
            CakeTemplateViewModel(
                get<Application>(),
                get<MainApi>()
            )
        }

        /**
         * 我的ViewModel
         */
        viewModel<MineViewModel> {
            MineViewModel(
                get<Application>(),
                get<MainApi>()
            )
        }

        /**
         * 首页Tab ViewModel
         */
        viewModel<HomeTabViewModel> {
            // This is the one view model here that does not receive `MainApi`.
            HomeTabViewModel(
                get<Application>()
            )
        }

        /**
         * 会员ViewModel
         */
        viewModel<MemberViewModel> {
            MemberViewModel(
                get<Application>(),
                get<MainApi>()
            )
        }
    }

    /**
     * api模块
     */
    val apiModule = module {

        /**
         * 全局api
         */
        single<MainApi> {
            // As a `single`, the provider is built once on first request. Every view model then
            // shares that one `MainApi` instance.
            RetrofitServiceProvider().mainApi
        }

        /**
         * 全局Moshi, for the Kotlin beans CakeShareViewModel reads
         */
        single<Moshi> {
            // `KotlinJsonAdapterFactory` adds reflection-based adapters for Kotlin classes, which
            // respect constructor default values and non-null types. One shared instance avoids
            // rebuilding the adapter cache.
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        }
    }
}
