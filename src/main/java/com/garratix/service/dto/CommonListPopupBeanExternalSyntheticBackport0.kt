package com.garratix.service.dto
