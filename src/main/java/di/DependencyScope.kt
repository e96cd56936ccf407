package di

/** Koin's scope, under the name ViewModelFactoryLambda uses. */
typealias DependencyScope = org.koin.core.scope.Scope
